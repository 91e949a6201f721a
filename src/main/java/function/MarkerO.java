package function;

import core.Function;

public interface MarkerO extends Function {}
