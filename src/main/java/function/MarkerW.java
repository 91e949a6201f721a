package function;

import core.Function;

public interface MarkerW extends Function {}
