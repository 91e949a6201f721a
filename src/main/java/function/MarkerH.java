package function;

import core.Function;

public interface MarkerH extends Function {}
