package function;

import core.Function;

public interface MarkerV extends Function {}
