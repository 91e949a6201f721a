package function;

import kotlin.Function;

public interface NoArgFunction extends Function {
    abstract Object invoke();

}
