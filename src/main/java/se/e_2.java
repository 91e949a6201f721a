package se;

import function.l_2;

/**
 * get takes a receiver object, and c returns the nested a_2.
 */
public interface e_2 extends f_2, l_2 {

    a_2 c();

    Object get(Object receiver);

    interface a_2 extends d_2, l_2 { }

}
