/*
 * Declares hiding program detail, selecting by id, and showing a Program with text.
 */
package app.live.ui;

import com.titan.ranger.bean.Program;

public interface ProgramDetailView {
    void hideProgramDetail();

    void selectProgram(int viewId);

    void showProgramDescription(Program program, String str);
}
