package function;

import core.Function;

public interface TwoArgFunction extends Function {
    abstract Object applyTwo(Object arg1, Object arg2);

}
