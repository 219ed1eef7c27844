package androidx.databinding;

/**
 * What the data-binding compiler generates: DataBindingUtil's mapper, joining the app's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.almedor.app.DataBinderMapperImpl());
    }
}
