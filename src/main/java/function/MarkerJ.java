package function;

import core.Function;

public interface MarkerJ extends Function {}
