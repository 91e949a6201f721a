package callback;

import com.rentarex.result.PersonSearchResult;
import com.rentarex.result.ResourceSearchResult;
import com.rentarex.result.SearchROrPData;

import java.util.List;

/**
 * Delivers search outcomes as paged lists carrying page, keyword and search type, or as typed
 * person, resource or combined results, each tagged with keyword and type.
 */
public interface SearchCallback extends BaseCallback {
    void onPagedSearch(List searchData, int page, String keyword, String searchType);
    /**
     * The paged failure still passes a List and a page, unlike onSearchFailed, which takes a
     * String first.
     */
    void onPagedSearchFailed(List searchData, int page, String keyword, String searchType);
    void onPersonSearch(PersonSearchResult personSearchResult, String keyword, String searchType);
    void onResourceSearch(ResourceSearchResult resourceSearchResult, String keyword, String searchType);
    void onSearchROrP(SearchROrPData searchROrPData, String keyword, String searchType);
    void onSearchFailed(String searchData, String keyword, String searchType);
}
