package app.home.list;

/** The study-material screen, as the host of StudyMaterialClickListener. */
public interface StudyMaterialHost {
}
