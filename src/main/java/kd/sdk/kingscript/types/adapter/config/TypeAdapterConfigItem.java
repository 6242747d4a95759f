/*
 * Immutable description of one adapter: the Java type matched, whether subtypes match too, the
 * wrapper type produced, and the function that produces it.
 */
package kd.sdk.kingscript.types.adapter.config;

import java.util.function.Function;

/**
 * 类型适配配置：type类型（includeSubTypes时含其子类型）的Java对象传入脚本时由converter包装为wrapperType
 */
public final class TypeAdapterConfigItem<T, W> {
    private final Class<T> type;
    private final Class<W> wrapperType;
    /**
     * False limits the adapter to type itself, excluding its subclasses.
     */
    private final boolean includeSubTypes;
    private final Function<T, W> converter;

    public TypeAdapterConfigItem(Class<T> type, Class<W> wrapperType, boolean includeSubTypes, Function<T, W> converter) {
        this.type = type;
        this.wrapperType = wrapperType;
        this.includeSubTypes = includeSubTypes;
        this.converter = converter;
    }

    public Class<T> getType() {
        return type;
    }

    public Class<W> getWrapperType() {
        return wrapperType;
    }

    public boolean isIncludeSubTypes() {
        return includeSubTypes;
    }

    public Function<T, W> getConverter() {
        return converter;
    }
}
