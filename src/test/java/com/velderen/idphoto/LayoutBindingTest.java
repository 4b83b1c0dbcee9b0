/*
 * Inflates, through DataBindingUtil, every layout that the generated DataBinderMapperImpl knows,
 * taking candidates from the fields of R.layout and res.LayoutResources. Each binding is then
 * checked by reflection: its root must map back to the binding, and every instance field holding a
 * View or a nested binding must be non-null. The test is skipped when the app's own mapper class
 * is absent from the classpath, and it fails when fewer than 60 layouts were bound.
 */
package com.velderen.idphoto;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every layout a mapper lists inflates through DataBindingUtil into a binding whose views are all found. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        // The app's mapper is in the build only once every binding and view it names compiles.
        assumeTrue(getClass().getClassLoader().getResource("com/velderen/idphoto/DataBinderMapperImpl.class") != null);
        // The app theme is applied so that layouts which resolve theme attributes can inflate.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_IdPhotoEditor);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int bound = 0;
        for (Class<?> layouts : new Class<?>[]{R.layout.class, res.LayoutResources.class}) {
            for (Field layout : layouts.getFields()) {
                String name = layout.getName();
                int id = layout.getInt(null);
                // A field counts only when the mapper's tag for its first layout variant,
                // layout/<name>_0, maps to that same id. Layouts without data binding, and entries
                // the mapper does not list, are skipped.
                if (mapper.getLayoutId("layout/" + name + "_0") != id) {
                    continue;
                }
                // A fresh FrameLayout supplies layout params without the view being attached to
                // it.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(context), false);
                assertNotNull(name + ": no binding", binding);
                assertTrue(name + ": root not linked", DataBindingUtil.getBinding(binding.getRoot()) == binding);
                // Walks from the generated binding class up to, but not including,
                // ViewDataBinding. Fields of intermediate generated classes are checked too, while
                // ViewDataBinding's own fields are not.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (!Modifier.isStatic(field.getModifiers()) && (View.class.isAssignableFrom(field.getType())
                                || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                            field.setAccessible(true);
                            assertNotNull(name + ": " + field.getName(), field.get(binding));
                        }
                    }
                }
                bound++;
            }
        }
        assertTrue("only " + bound + " layouts bound", bound >= 60);
    }
}
