package function;

import core.Function;

public interface MarkerB extends Function {}
