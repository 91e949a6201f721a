package function;

import kotlin.Function;

public interface ThreeArgFunction extends Function{
    abstract Object applyThree(Object arg1, Object arg2, Object arg3);

}
