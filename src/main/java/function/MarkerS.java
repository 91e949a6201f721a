package function;

import core.Function;

public interface MarkerS extends Function {}
