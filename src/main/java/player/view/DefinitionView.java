/*
 * Callbacks a player screen implements to show, hide, refresh and select definition entries,
 * report loading and errors, and set a title.
 */
package player.view;

import com.module.bean.DefinitionBean;

import java.util.List;

public interface DefinitionView {
    void dismissDefinitionPanel();

    void hideDefinition();

    void refreshDefinition();

    void resetDefinition();

    void selectDefinition(String definition);

    void setDefinitionEnabled(boolean enabled, String name);

    void setDefinitionIndex(int index);

    void setDefinitionVisible(boolean visible);

    void showDefinitionDetail(DefinitionBean definitionBean);

    void showDefinitionError(String message);

    void showDefinitionLoading();

    void showDefinitionMenu();

    void showDefinitions(List list, int index);

    /**
     * Takes index then list, the reverse of showDefinitions, so argument order matters.
     */
    void updateDefinitions(int index, List list);

    void showTitle(String title);
}
