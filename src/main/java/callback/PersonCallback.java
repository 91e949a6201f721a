package callback;

import com.rentarex.result.PersonData;
import com.rentarex.result.PersonWorksData;

/**
 * Delivers person data, or person works tied to a string, or reports failure either with a person
 * id and message or with the message alone.
 */
public interface PersonCallback extends BaseCallback {
    void onPersonDetailFailed(String personId, String msg);

    void onPersonFailed(String msg);

    void onPersonWorks(String slbInfo, PersonWorksData personWorksData);

    void onPerson(PersonData personData);
}
