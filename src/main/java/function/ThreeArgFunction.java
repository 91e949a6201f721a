package function;

import kotlin.jvm.functions.Function3;

/** Function3 under its own name: implementors write applyThree or invoke, and each calls the other. */
public interface ThreeArgFunction extends Function3 {
    default Object applyThree(Object arg1, Object arg2, Object arg3) {
        return invoke(arg1, arg2, arg3);
    }

    @Override
    default Object invoke(Object arg1, Object arg2, Object arg3) {
        return applyThree(arg1, arg2, arg3);
    }

}
