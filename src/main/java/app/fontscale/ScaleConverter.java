package app.fontscale;

/**
 * Konwerter między pikselami niezależnymi od gęstości (dp)
 * a skalowalnymi pikselami (sp), które respektują rozmiar fontu użytkownika.
 */
public interface ScaleConverter {
    float toSp(float dp);
    float toDp(float sp);
}
