package function;

import kotlin.Function;

public interface OneArgFunction extends Function {
    abstract Object applyOne(Object arg);

}
