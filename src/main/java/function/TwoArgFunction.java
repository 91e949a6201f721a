package function;

import kotlin.Function;

public interface TwoArgFunction extends Function {
    abstract Object applyTwo(Object arg1, Object arg2);

}
