package android.databinding;

/**
 * The mapper DataBindingUtil instantiates: it merges the app's mapper, which knows every bound
 * layout of the app.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.braviro.amateur.DataBinderMapperImpl());
    }
}
