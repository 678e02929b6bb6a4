package androidx.databinding;

/**
 * The root mapper that DataBindingUtil creates: the app's mapper, which brings in its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding can create the root mapper.
   */
  DataBinderMapperImpl() {
    addMapper(new com.solbeza.solbeza_android.DataBinderMapperImpl());
  }
}
