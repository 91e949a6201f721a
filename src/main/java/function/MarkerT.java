package function;

import core.Function;

public interface MarkerT extends Function {}
