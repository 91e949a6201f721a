package function;

import core.Function;

public interface NoArgFunction extends Function {
    abstract Object invoke();

}
