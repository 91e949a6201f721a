package function;

import core.Function;

public interface MarkerI extends Function {}
