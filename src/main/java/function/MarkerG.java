package function;

import core.Function;

public interface MarkerG extends Function {}
