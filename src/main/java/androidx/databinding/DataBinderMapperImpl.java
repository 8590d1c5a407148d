package androidx.databinding;

/**
 * The root mapper that the data binding annotation processor generates in every app (none runs in this build);
 * DataBindingUtil instantiates it. It hands over the app's committed mappers, which bring their dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cylara.news.weather.DataBinderMapperImpl());
        addMapper(new com.cylara.news.home.DataBinderMapperImpl());
    }
}
