package function;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction extends Function0 {
    abstract Object invoke();

}
