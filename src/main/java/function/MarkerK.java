package function;

import core.Function;

public interface MarkerK extends Function {}
