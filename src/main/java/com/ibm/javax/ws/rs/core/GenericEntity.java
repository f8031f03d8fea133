/*
 * Pairs an entity with its generic Type, which erasure hides from entity.getClass(). The raw type
 * is always the entity's runtime class. The generic type is either passed in or read from the type
 * argument of a subclass.
 */
package com.ibm.javax.ws.rs.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Represents the entity type information that the generics type information is
 * lost due to type erasure.
 * 
 *
 */
public class GenericEntity<T> {
	private T _entity = null;

	private Class<?> _rawType = null;

	private Type _entityType = null;

	protected GenericEntity(T entity) {
		if (entity == null) {
			throw new IllegalArgumentException("entity is null");
		}
		_entity = entity;
		_rawType = entity.getClass();
		// This needs a subclass that names T directly. For example, new
		// GenericEntity<List<String>>(list) {} yields List<String>.
		ParameterizedType parameterizedType = (ParameterizedType) this.getClass().getGenericSuperclass();

		_entityType = parameterizedType.getActualTypeArguments()[0];
	}

	public GenericEntity(T entity, Type genericType) {
		if (entity == null || genericType == null) {
			throw new IllegalArgumentException("entity or genericType is null");
		}
		_entity = entity;
		_entityType = genericType;
		_rawType = entity.getClass();
	}

	public final Class<?> getRawType() {
		return _rawType;
	}

	public final Type getType() {
		return _entityType;
	}

	public final T getEntity() {
		return _entity;
	}
}
