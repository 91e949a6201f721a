/*
 * Gson TypeToken for ArrayList<EpgProgram>, giving queryEpgByDate a list it can remove programs
 * from.
 */
package app.channel;

import com.google.gson.reflect.TypeToken;
import com.rentarex.bean.EpgProgram;

import java.util.ArrayList;

public final class EpgProgramArrayListType extends TypeToken<ArrayList<EpgProgram>> {
    EpgProgramArrayListType() {
    }
}
