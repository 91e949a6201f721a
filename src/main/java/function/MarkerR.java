package function;

import core.Function;

public interface MarkerR extends Function {}
