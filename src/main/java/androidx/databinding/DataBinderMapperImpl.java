package androidx.databinding;

/**
 * The app's root mapper, as the data-binding compiler generates it for the application module:
 * the app module's mapper, which names the other modules' mappers as its dependencies.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dranotra.ou.DataBinderMapperImpl());
    }
}
