package function;

import kotlin.jvm.functions.Function2;

/** Function2 under its own name: implementors write applyTwo or invoke, and each calls the other. */
public interface TwoArgFunction extends Function2 {
    default Object applyTwo(Object arg1, Object arg2) {
        return invoke(arg1, arg2);
    }

    @Override
    default Object invoke(Object arg1, Object arg2) {
        return applyTwo(arg1, arg2);
    }

}
