/*
 * loadPerson takes a title's content id, imdb and type; loadPersonWorks then pages one puId's
 * works by pageIndex and pageSize.
 */
package nd;

import base.BasePresenter;

/** Actor page presenter: the people of a title, then one person's works page by page. */
public interface IPersonPresenter extends BasePresenter {
    void loadPerson(String contentId, String imdb, String type);

    void loadPersonWorks(String puId, String type, int pageIndex, int pageSize);
}
