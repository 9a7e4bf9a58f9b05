/*
 * Maps the two Realm model classes, SkipAuthTokenWrapper and SkipUser, to their generated proxy
 * classes so Realm can build schemas and create, copy, insert and read objects of each. Each
 * method finds the model class, either from a Class argument or from an object, and forwards to
 * the matching proxy's static method; any other class raises the missing-proxy exception. A
 * managed instance is a proxy subclass, so its superclass is the model class, while an unmanaged
 * instance is the model class itself. Neither class is embedded, so every embedded-object update
 * throws.
 */
package io.realm;

import android.util.JsonReader;

import com.evvalor.skipsdk.Model.SkipAuthTokenWrapper;
import com.evvalor.skipsdk.Model.SkipUser;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@RealmModule
class AllSkipSDKRealmModulesMediator extends RealmProxyMediator {
   /**
    * Fixed at class load and unmodifiable, so getModelClasses hands the same set to every caller.
    */
   private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

   static {
      HashSet set = new HashSet(2);
      set.add(SkipAuthTokenWrapper.class);
      set.add(SkipUser.class);
      MODEL_CLASSES = Collections.unmodifiableSet(set);
   }

   @Override
   public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
      // A new map is built on each call from each proxy's expected schema.
      HashMap map = new HashMap(2);
      map.put(SkipAuthTokenWrapper.class, com_evvalor_skipsdk_Model_SkipAuthTokenWrapperRealmProxy.getExpectedObjectSchemaInfo());
      map.put(SkipUser.class, com_evvalor_skipsdk_Model_SkipUserRealmProxy.getExpectedObjectSchemaInfo());
      return map;
   }

   @Override
   public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
      checkClass(clazz);
      // The class tests use equals, so only the exact model classes match here; a proxy subclass
      // would reach the exception.
      if (clazz.equals(SkipAuthTokenWrapper.class)) {
         return com_evvalor_skipsdk_Model_SkipAuthTokenWrapperRealmProxy.createColumnInfo(schemaInfo);
      } else if (clazz.equals(SkipUser.class)) {
         return com_evvalor_skipsdk_Model_SkipUserRealmProxy.createColumnInfo(schemaInfo);
      } else {
         throw this.getMissingProxyClassException(clazz);
      }
   }

   @Override
   public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
      checkClass(clazz);
      if (clazz.equals(SkipAuthTokenWrapper.class)) {
         return "SkipAuthTokenWrapper";
      } else if (clazz.equals(SkipUser.class)) {
         return "SkipUser";
      } else {
         throw this.getMissingProxyClassException(clazz);
      }
   }

   @Override
   public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
      // Realm's per-thread object context, which the proxy constructor reads from.
      BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();

      E instance;
      try {
         // The realm, row and column info are set before the proxy is constructed. The finally
         // block clears them even when the class is rejected, so a later creation on this thread
         // never sees stale values.
         context.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
         checkClass(clazz);
         if (clazz.equals(SkipAuthTokenWrapper.class)) {
            // The early return still passes through finally, so the context is cleared on this
            // path too.
            instance = clazz.cast(new com_evvalor_skipsdk_Model_SkipAuthTokenWrapperRealmProxy());
            return instance;
         }

         if (!clazz.equals(SkipUser.class)) {
            throw this.getMissingProxyClassException(clazz);
         }

         instance = clazz.cast(new com_evvalor_skipsdk_Model_SkipUserRealmProxy());
      } finally {
         context.clear();
      }

      return instance;
   }

   @Override
   public Set<Class<? extends RealmModel>> getModelClasses() {
      return MODEL_CLASSES;
   }

   @Override
   public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
      Class superclass;
      // For example, a managed SkipUser has the SkipUser proxy as its runtime class and SkipUser
      // as its superclass, while an unmanaged one is SkipUser itself.
      if (obj instanceof RealmObjectProxy) {
         superclass = obj.getClass().getSuperclass();
      } else {
         superclass = obj.getClass();
      }

      if (superclass.equals(SkipAuthTokenWrapper.class)) {
         // Column info is taken from the realm's schema for the model class and cast to the
         // proxy's own column-info type.
         com_evvalor_skipsdk_Model_SkipAuthTokenWrapperRealmProxy.SkipAuthTokenWrapperColumnInfo columnInfo = (com_evvalor_skipsdk_Model_SkipAuthTokenWrapperRealmProxy.SkipAuthTokenWrapperColumnInfo) realm.getSchema().getColumnInfo(SkipAuthTokenWrapper.class);
         return (E) superclass.cast(com_evvalor_skipsdk_Model_SkipAuthTokenWrapperRealmProxy.copyOrUpdate(realm, columnInfo, (SkipAuthTokenWrapper) obj, update, cache, flags));
      } else if (superclass.equals(SkipUser.class)) {
         com_evvalor_skipsdk_Model_SkipUserRealmProxy.SkipUserColumnInfo columnInfo = (com_evvalor_skipsdk_Model_SkipUserRealmProxy.SkipUserColumnInfo) realm.getSchema().getColumnInfo(SkipUser.class);
         return (E) superclass.cast(com_evvalor_skipsdk_Model_SkipUserRealmProxy.copyOrUpdate(realm, columnInfo, (SkipUser) obj, update, cache, flags));
      } else {
         throw this.getMissingProxyClassException(superclass);
      }
   }

   @Override
   public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
      Class superclass;
      if (object instanceof RealmObjectProxy) {
         superclass = object.getClass().getSuperclass();
      } else {
         superclass = object.getClass();
      }

      if (superclass.equals(SkipAuthTokenWrapper.class)) {
         // The caller's cache is handed on unchanged, so several insert calls can share one
         // object-to-row map.
         com_evvalor_skipsdk_Model_SkipAuthTokenWrapperRealmProxy.insert(realm, (SkipAuthTokenWrapper) object, cache);
      } else if (superclass.equals(SkipUser.class)) {
         com_evvalor_skipsdk_Model_SkipUserRealmProxy.insert(realm, (SkipUser) object, cache);
      } else {
         throw this.getMissingProxyClassException(superclass);
      }
   }

   @Override
   public void insert(Realm realm, Collection<? extends RealmModel> objects) {
      Iterator<? extends RealmModel> iterator = objects.iterator();
      // The cache is sized to the collection and shared by the first object and all later ones.
      HashMap<RealmModel, Long> cache = new HashMap<>(objects.size());
      // An empty collection inserts nothing.
      if (iterator.hasNext()) {
         RealmModel model = iterator.next();
         Class superclass;
         if (model instanceof RealmObjectProxy) {
            superclass = model.getClass().getSuperclass();
         } else {
            superclass = model.getClass();
         }

         // The first element's class chooses the proxy for the whole collection: it is inserted
         // alone, then the remaining iterator goes to that proxy's bulk insert. With user1, user2
         // and user3, user1 is inserted here and the other two by SkipUser's bulk insert, so the
         // collection is expected to hold a single model class.
         if (superclass.equals(SkipAuthTokenWrapper.class)) {
            com_evvalor_skipsdk_Model_SkipAuthTokenWrapperRealmProxy.insert(realm, (SkipAuthTokenWrapper) model, cache);
         } else {
            if (!superclass.equals(SkipUser.class)) {
               throw this.getMissingProxyClassException(superclass);
            }

            com_evvalor_skipsdk_Model_SkipUserRealmProxy.insert(realm, (SkipUser) model, cache);
         }

         if (iterator.hasNext()) {
            if (superclass.equals(SkipAuthTokenWrapper.class)) {
               com_evvalor_skipsdk_Model_SkipAuthTokenWrapperRealmProxy.insert(realm, iterator, cache);
            } else {
               if (!superclass.equals(SkipUser.class)) {
                  throw this.getMissingProxyClassException(superclass);
               }

               com_evvalor_skipsdk_Model_SkipUserRealmProxy.insert(realm, iterator, cache);
            }
         }
      }

   }

   @Override
   public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
      Class superclass;
      if (obj instanceof RealmObjectProxy) {
         superclass = obj.getClass().getSuperclass();
      } else {
         superclass = obj.getClass();
      }

      // Same dispatch as insert, but the proxy may overwrite an existing row instead of adding
      // one.
      if (superclass.equals(SkipAuthTokenWrapper.class)) {
         com_evvalor_skipsdk_Model_SkipAuthTokenWrapperRealmProxy.insertOrUpdate(realm, (SkipAuthTokenWrapper) obj, cache);
      } else if (superclass.equals(SkipUser.class)) {
         com_evvalor_skipsdk_Model_SkipUserRealmProxy.insertOrUpdate(realm, (SkipUser) obj, cache);
      } else {
         throw this.getMissingProxyClassException(superclass);
      }
   }

   @Override
   public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
      Iterator<? extends RealmModel> iterator = objects.iterator();
      HashMap<RealmModel, Long> cache = new HashMap<>(objects.size());
      if (iterator.hasNext()) {
         RealmModel model = iterator.next();
         Class superclass;
         if (model instanceof RealmObjectProxy) {
            superclass = model.getClass().getSuperclass();
         } else {
            superclass = model.getClass();
         }

         // Works like the collection insert: the first element picks the proxy, which then handles
         // the remaining iterator with the same cache.
         if (superclass.equals(SkipAuthTokenWrapper.class)) {
            com_evvalor_skipsdk_Model_SkipAuthTokenWrapperRealmProxy.insertOrUpdate(realm, (SkipAuthTokenWrapper) model, cache);
         } else {
            if (!superclass.equals(SkipUser.class)) {
               throw this.getMissingProxyClassException(superclass);
            }

            com_evvalor_skipsdk_Model_SkipUserRealmProxy.insertOrUpdate(realm, (SkipUser) model, cache);
         }

         if (iterator.hasNext()) {
            if (superclass.equals(SkipAuthTokenWrapper.class)) {
               com_evvalor_skipsdk_Model_SkipAuthTokenWrapperRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else {
               if (!superclass.equals(SkipUser.class)) {
                  throw this.getMissingProxyClassException(superclass);
               }

               com_evvalor_skipsdk_Model_SkipUserRealmProxy.insertOrUpdate(realm, iterator, cache);
            }
         }
      }

   }

   @Override
   public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
      checkClass(clazz);
      // The update flag is passed on to the chosen proxy along with the JSON.
      if (clazz.equals(SkipAuthTokenWrapper.class)) {
         return clazz.cast(com_evvalor_skipsdk_Model_SkipAuthTokenWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
      } else if (clazz.equals(SkipUser.class)) {
         return clazz.cast(com_evvalor_skipsdk_Model_SkipUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
      } else {
         throw this.getMissingProxyClassException(clazz);
      }
   }

   @Override
   public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
      checkClass(clazz);
      // Reads one object from the stream using the proxy for the requested class.
      if (clazz.equals(SkipAuthTokenWrapper.class)) {
         return clazz.cast(com_evvalor_skipsdk_Model_SkipAuthTokenWrapperRealmProxy.createUsingJsonStream(realm, reader));
      } else if (clazz.equals(SkipUser.class)) {
         return clazz.cast(com_evvalor_skipsdk_Model_SkipUserRealmProxy.createUsingJsonStream(realm, reader));
      } else {
         throw this.getMissingProxyClassException(clazz);
      }
   }

   @Override
   public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
      // Only the superclass is checked, so the object must be a managed proxy; an unmanaged
      // model's superclass matches neither class and reaches the exception.
      Class superclass = realmObject.getClass().getSuperclass();
      if (superclass.equals(SkipAuthTokenWrapper.class)) {
         // Copying starts at current depth 0 with the caller's maxDepth as the limit.
         return (E) superclass.cast(com_evvalor_skipsdk_Model_SkipAuthTokenWrapperRealmProxy.createDetachedCopy((SkipAuthTokenWrapper) realmObject, 0, maxDepth, cache));
      } else if (superclass.equals(SkipUser.class)) {
         return (E) superclass.cast(com_evvalor_skipsdk_Model_SkipUserRealmProxy.createDetachedCopy((SkipUser) realmObject, 0, maxDepth, cache));
      } else {
         throw this.getMissingProxyClassException(superclass);
      }
   }

   @Override
   public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
      // Both model classes answer false, while any other class is rejected rather than reported as
      // not embedded.
      if (clazz.equals(SkipAuthTokenWrapper.class)) {
         return false;
      } else if (clazz.equals(SkipUser.class)) {
         return false;
      } else {
         throw this.getMissingProxyClassException(clazz);
      }
   }

   @Override
   public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
      // The superclass of a managed object is its model class, and since neither class is
      // embedded, every path throws.
      Class superclass = managedObject.getClass().getSuperclass();
      if (superclass.equals(SkipAuthTokenWrapper.class)) {
         throw this.getNotEmbeddedClassException("com.evvalor.skipsdk.Model.SkipAuthTokenWrapper");
      } else if (superclass.equals(SkipUser.class)) {
         throw this.getNotEmbeddedClassException("com.evvalor.skipsdk.Model.SkipUser");
      } else {
         throw this.getMissingProxyClassException(superclass);
      }
   }

   @Override
   public boolean transformerApplied() {
      return true;
   }
}
