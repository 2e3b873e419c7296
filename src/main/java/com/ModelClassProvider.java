/*
 * Fixes the model class to Model for subclasses, which supply the rest of ClassProvider.
 */
package com;

public abstract class ModelClassProvider extends ClassProvider<Model> {

	@Override
	public Class<Model> getModelClass() {
		return Model.class;
	}
}
