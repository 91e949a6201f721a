package function;

import core.Function;

public interface MarkerF extends Function {}
