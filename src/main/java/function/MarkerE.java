package function;

import core.Function;

public interface MarkerE extends Function {}
