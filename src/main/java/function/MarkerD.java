package function;

import core.Function;

public interface MarkerD extends Function {}
