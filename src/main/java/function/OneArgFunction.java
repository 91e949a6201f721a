package function;

import core.Function;

public interface OneArgFunction extends Function {
    abstract Object applyOne(Object arg);

}
