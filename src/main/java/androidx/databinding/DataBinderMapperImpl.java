package androidx.databinding;

/**
 * What the data-binding compiler would generate: DataBindingUtil instantiates this class and asks it
 * for the app's bindings.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.solvonor.networktest.security.DataBinderMapperImpl());
    }
}
