/*
 * A Serializable wrapper around a list of ExerciseBean items, which are returned and replaced by
 * reference with no copying.
 */
package software.alribex.library.model;

import java.io.Serializable;
import java.util.List;

public class ExerciseDetailBean implements Serializable {

    private List<ExerciseBean> exerciseList;

    public List<ExerciseBean> getExerciseList() {
        return exerciseList;
    }

    public void setExerciseList(List<ExerciseBean> exerciseList) {
        this.exerciseList = exerciseList;
    }
}
