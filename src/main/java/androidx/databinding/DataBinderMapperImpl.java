package androidx.databinding;

/**
 * The app's root data binding mapper, which DataBindingUtil creates: it answers through the
 * mapper of com.torsafen.mobile and, via its dependencies, those of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torsafen.mobile.DataBinderMapperImpl());
  }
}
