/*
 * Single callback that hands an untyped list to the implementer.
 */
package app.contract;

import java.util.List;

public interface ListView2 {
    void showList(List list);
}
