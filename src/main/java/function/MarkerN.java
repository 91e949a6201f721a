package function;

import core.Function;

public interface MarkerN extends Function {}
