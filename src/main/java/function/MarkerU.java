package function;

import core.Function;

public interface MarkerU extends Function {}
