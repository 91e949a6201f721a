package function;

import core.Function;

public interface MarkerM extends Function {}
