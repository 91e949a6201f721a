package function;

import kotlin.jvm.functions.Function1;

/** Function1 under its own name: implementors write applyOne or invoke, and each calls the other. */
public interface OneArgFunction extends Function1 {
    default Object applyOne(Object arg) {
        return invoke(arg);
    }

    @Override
    default Object invoke(Object arg) {
        return applyOne(arg);
    }

}
