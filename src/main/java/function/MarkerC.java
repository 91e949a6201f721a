package function;

import core.Function;

public interface MarkerC extends Function {}
