/*
 * Converts contact data in both directions between model objects and plain maps and lists with
 * string keys. A single switch on classId in invoke() selects the conversion. Cases 4 and 6 to 15
 * turn a model object into a map and leave out any optional field that is null. Case 5 and cases
 * 16 to 28 build a model object from a map: optional values of the wrong type become null, while a
 * missing required string throws. Conversions nest by creating further ContactMapper or
 * JsonMapperRef instances with fixed ids, and the only state is the final classId.
 */
package unnamed;

import android.util.Base64;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * Implements the one-argument Kotlin function type, so an instance can be passed wherever such a
 * function is expected, as at the nested calls in cases 7 and 21.
 */
public final class ContactMapper implements Function1 {
   // Selects which conversion invoke() performs.
   public final int classId;

   /**
    * The id is not range-checked: any value outside 0 to 28 falls through to the default branch,
    * which expects a Note.
    */
   public ContactMapper(int classId) {
      this.classId = classId;
   }

   @Override
   public final Object invoke(Object input) {
      // Every branch casts the untyped input to the type it needs, so passing the wrong kind of
      // object for the chosen id throws ClassCastException instead of returning a value.
      switch(this.classId) {
      case 0:
      case 1:
      case 2:
      case 3:
         ((String)input).getClass();
         return "?";
      case 4: {
         ContactIdentifiers identifiers = (ContactIdentifiers)input;
         // Fields are added in a fixed order and the builder is sealed by MapsKt.build at the end,
         // so the returned map is read-only.
         Map result = MapsKt.createMapBuilder();
         String lookupKey = identifiers.lookupKey;
         if (lookupKey != null) {
            result.put("lookupKey", lookupKey);
         }

         // The list is dereferenced without a null check, so rawContacts must be non-null; an
         // empty list leaves the "rawContacts" key out entirely instead of writing an empty list.
         List rawContacts = identifiers.rawContacts;
         if (!rawContacts.isEmpty()) {
            // Pre-sizes the output list to the input size; collectionSizeOrDefault falls back to
            // 10 only for iterables that are not collections.
            ArrayList rawContactMaps = new ArrayList(CollectionsKt.collectionSizeOrDefault(rawContacts, 10));
            for (RawContact rawContact : (List<RawContact>)rawContacts) {
               // Each raw contact gets its own map with only its non-null fields, so an entry
               // whose fields are all null becomes an empty map but still keeps its place in the
               // list.
               Map rawContactMap = MapsKt.createMapBuilder();
               String rawContactId = rawContact.rawContactId;
               if (rawContactId != null) {
                  rawContactMap.put("rawContactId", rawContactId);
               }

               String sourceId = rawContact.sourceId;
               if (sourceId != null) {
                  rawContactMap.put("sourceId", sourceId);
               }

               Account account = rawContact.account;
               if (account != null) {
                  rawContactMap.put("account", account.toMap());
               }

               rawContactMaps.add(MapsKt.build(rawContactMap));
            }

            result.put("rawContacts", rawContactMaps);
         }

         return MapsKt.build(result);
      }
      case 5: {
         // Reads the map shape written by case 4 for one raw contact; missing keys and values that
         // are not strings all become null rather than failing.
         Map map = (Map)input;
         Object accountValue = map.get("account");
         Map accountMap = accountValue instanceof Map ? (Map)accountValue : null;
         Account account;
         if (accountMap != null) {
            Object nameValue = accountMap.get("name");
            String name = nameValue instanceof String ? (String)nameValue : null;
            Object typeValue = accountMap.get("type");
            String type = typeValue instanceof String ? (String)typeValue : null;
            // An account is kept only if both name and type are non-empty strings: for example
            // {"name": "a", "type": ""} gives a null account. The constructor takes type first,
            // then name.
            if (name != null && name.length() != 0 && type != null && type.length() != 0) {
               account = new Account(type, name);
            } else {
               account = null;
            }
         } else {
            account = null;
         }

         Object rawContactIdValue = map.get("rawContactId");
         String rawContactId = rawContactIdValue instanceof String ? (String)rawContactIdValue : null;
         Object sourceIdValue = map.get("sourceId");
         String sourceId = sourceIdValue instanceof String ? (String)sourceIdValue : null;
         return new RawContact(rawContactId, sourceId, account);
      }
      case 6: {
         StructuredName name = (StructuredName)input;
         // Uses a mutable LinkedHashMap, so keys come out in the order below and the caller can
         // still change the map; null fields are left out.
         Map result = new LinkedHashMap();
         String value = name.first;
         if (value != null) {
            result.put("first", value);
         }

         value = name.middle;
         if (value != null) {
            result.put("middle", value);
         }

         value = name.last;
         if (value != null) {
            result.put("last", value);
         }

         value = name.prefix;
         if (value != null) {
            result.put("prefix", value);
         }

         value = name.suffix;
         if (value != null) {
            result.put("suffix", value);
         }

         value = name.phoneticFirst;
         if (value != null) {
            result.put("phoneticFirst", value);
         }

         value = name.phoneticMiddle;
         if (value != null) {
            result.put("phoneticMiddle", value);
         }

         value = name.phoneticLast;
         if (value != null) {
            result.put("phoneticLast", value);
         }

         value = name.nickname;
         if (value != null) {
            result.put("nickname", value);
         }

         Metadata metadata = name.metadata;
         if (metadata != null) {
            result.put("metadata", metadata.toMap());
         }

         return result;
      }
      case 7: {
         Contact contact = (Contact)input;
         Map result = MapsKt.createMapBuilder();
         // isFavorite goes through MapHelpers.putValue instead of the null checks used for the
         // other fields.
         MapHelpers.putValue(result, "isFavorite", contact.isFavorite);
         String customRingtone = contact.customRingtone;
         if (customRingtone != null) {
            result.put("customRingtone", customRingtone);
         }

         Boolean sendToVoicemail = contact.sendToVoicemail;
         if (sendToVoicemail != null) {
            result.put("sendToVoicemail", sendToVoicemail);
         }

         Long lastUpdatedTimestamp = contact.lastUpdatedTimestamp;
         if (lastUpdatedTimestamp != null) {
            result.put("lastUpdatedTimestamp", lastUpdatedTimestamp);
         }

         ContactIdentifiers identifiers = contact.identifiers;
         // Nested identifiers are written in the same shape as case 4 by delegating to a fresh
         // mapper with id 4; the mapper is created even when identifiers is null.
         ContactMapper identifiersMapper = new ContactMapper(4);
         if (identifiers != null) {
            result.put("identifiers", identifiersMapper.invoke(identifiers));
         }

         Map debugData = contact.debugData;
         if (debugData != null) {
            result.put("debugData", debugData);
         }

         return MapsKt.build(result);
      }
      case 8: {
         // The address and label pairs are always written, even if address is null; label must be
         // non-null, because toMap() is called on it directly.
         Pair[] pairs = new Pair[2];
         Email email = (Email)input;
         pairs[0] = TuplesKt.to("address", email.address);
         pairs[1] = TuplesKt.to("label", email.label.toMap());
         // mutableMapOf returns a LinkedHashMap, so the required pairs come first, followed by
         // whichever optional keys are non-null.
         Map result = MapsKt.mutableMapOf(pairs);
         Boolean isPrimary = email.isPrimary;
         if (isPrimary != null) {
            result.put("isPrimary", isPrimary);
         }

         Metadata metadata = email.metadata;
         if (metadata != null) {
            result.put("metadata", metadata.toMap());
         }

         return result;
      }
      case 9: {
         Pair[] pairs = new Pair[1];
         PostalAddress address = (PostalAddress)input;
         // Label is the only pair that is always present and must be non-null; formatted is
         // written through MapHelpers.putValue, while the remaining address parts are added only
         // when non-null.
         pairs[0] = TuplesKt.to("label", address.label.toMap());
         Map result = MapsKt.mutableMapOf(pairs);
         MapHelpers.putValue(result, "formatted", address.formatted);
         String value = address.street;
         if (value != null) {
            result.put("street", value);
         }

         value = address.city;
         if (value != null) {
            result.put("city", value);
         }

         value = address.state;
         if (value != null) {
            result.put("state", value);
         }

         value = address.postalCode;
         if (value != null) {
            result.put("postalCode", value);
         }

         value = address.country;
         if (value != null) {
            result.put("country", value);
         }

         value = address.poBox;
         if (value != null) {
            result.put("poBox", value);
         }

         value = address.neighborhood;
         if (value != null) {
            result.put("neighborhood", value);
         }

         Metadata metadata = address.metadata;
         if (metadata != null) {
            result.put("metadata", metadata.toMap());
         }

         return result;
      }
      case 10: {
         Organization organization = (Organization)input;
         // Every organization field is optional, so an organization with nothing set maps to an
         // empty mutable map.
         Map result = new LinkedHashMap();
         String value = organization.name;
         if (value != null) {
            result.put("name", value);
         }

         value = organization.jobTitle;
         if (value != null) {
            result.put("jobTitle", value);
         }

         value = organization.departmentName;
         if (value != null) {
            result.put("departmentName", value);
         }

         value = organization.phoneticName;
         if (value != null) {
            result.put("phoneticName", value);
         }

         value = organization.jobDescription;
         if (value != null) {
            result.put("jobDescription", value);
         }

         value = organization.symbol;
         if (value != null) {
            result.put("symbol", value);
         }

         value = organization.officeLocation;
         if (value != null) {
            result.put("officeLocation", value);
         }

         Metadata metadata = organization.metadata;
         if (metadata != null) {
            result.put("metadata", metadata.toMap());
         }

         return result;
      }
      case 11: {
         Pair[] pairs = new Pair[2];
         Website website = (Website)input;
         // url and label are always written and label must be non-null; metadata is the only
         // optional key.
         pairs[0] = TuplesKt.to("url", website.url);
         pairs[1] = TuplesKt.to("label", website.label.toMap());
         Map result = MapsKt.mutableMapOf(pairs);
         Metadata metadata = website.metadata;
         if (metadata != null) {
            result.put("metadata", metadata.toMap());
         }

         return result;
      }
      case 12: {
         Pair[] pairs = new Pair[2];
         SocialMedia imAccount = (SocialMedia)input;
         // username and label are always written and label must be non-null; metadata is added
         // only when present.
         pairs[0] = TuplesKt.to("username", imAccount.username);
         pairs[1] = TuplesKt.to("label", imAccount.label.toMap());
         Map result = MapsKt.mutableMapOf(pairs);
         Metadata metadata = imAccount.metadata;
         if (metadata != null) {
            result.put("metadata", metadata.toMap());
         }

         return result;
      }
      case 13: {
         Pair[] pairs = new Pair[3];
         SpecialDate date = (SpecialDate)input;
         // month and day are always written, boxed from the entity, while year is added only when
         // non-null, which lets a date without a year round-trip through case 18.
         pairs[0] = TuplesKt.to("month", date.month);
         pairs[1] = TuplesKt.to("day", date.day);
         pairs[2] = TuplesKt.to("label", date.label.toMap());
         Map result = MapsKt.mutableMapOf(pairs);
         Integer year = date.year;
         if (year != null) {
            result.put("year", year);
         }

         Metadata metadata = date.metadata;
         if (metadata != null) {
            result.put("metadata", metadata.toMap());
         }

         return result;
      }
      case 14: {
         Pair[] pairs = new Pair[2];
         Relation relation = (Relation)input;
         // name and label are always written and label must be non-null; metadata is the only
         // optional key.
         pairs[0] = TuplesKt.to("name", relation.name);
         pairs[1] = TuplesKt.to("label", relation.label.toMap());
         Map result = MapsKt.mutableMapOf(pairs);
         Metadata metadata = relation.metadata;
         if (metadata != null) {
            result.put("metadata", metadata.toMap());
         }

         return result;
      }
      case 15: {
         Pair[] pairs = new Pair[1];
         Note note = (Note)input;
         // The entity's text is written under the key "note", which is the same key case 20 reads
         // back.
         pairs[0] = TuplesKt.to("note", note.text);
         Map result = MapsKt.mutableMapOf(pairs);
         Metadata metadata = note.metadata;
         if (metadata != null) {
            result.put("metadata", metadata.toMap());
         }

         return result;
      }
      case 16: {
         Map map = (Map)input;
         // Image bytes arrive as Base64 text; a value that is not a string counts as absent.
         Object thumbnailValue = map.get("thumbnail");
         String thumbnailText = thumbnailValue instanceof String ? (String)thumbnailValue : null;
         byte[] thumbnail;
         if (thumbnailText != null) {
            try {
               // Base64.DEFAULT decoding throws IllegalArgumentException on malformed input; that
               // is caught so a bad image gives null bytes instead of failing the whole photo.
               thumbnail = Base64.decode(thumbnailText, Base64.DEFAULT);
            } catch (IllegalArgumentException e) {
               thumbnail = null;
            }
         } else {
            thumbnail = null;
         }

         Object fullSizeValue = map.get("fullSize");
         String fullSizeText = fullSizeValue instanceof String ? (String)fullSizeValue : null;
         byte[] fullSize;
         if (fullSizeText != null) {
            try {
               fullSize = Base64.decode(fullSizeText, Base64.DEFAULT);
            } catch (IllegalArgumentException e) {
               fullSize = null;
            }
         } else {
            fullSize = null;
         }

         // Metadata is converted only when the "metadata" value is itself a map; any other value,
         // or a missing key, leaves metadata null.
         JsonMapperRef metadataConverter = new JsonMapperRef(11);
         Object metadataValue = map.get("metadata");
         Map metadataMap = metadataValue instanceof Map ? (Map)metadataValue : null;
         Metadata metadata = (Metadata)(metadataMap != null ? metadataConverter.invoke(metadataMap) : null);
         return new Photo(thumbnail, fullSize, metadata);
      }
      case 17: {
         Map map = (Map)input;
         Object usernameValue = map.get("username");
         // username is required: a missing key throws NullPointerException at getClass(), and a
         // non-string value throws ClassCastException at the cast.
         usernameValue.getClass();
         String username = (String)usernameValue;
         // label and metadata are each produced by MapHelpers with a JsonMapperRef converter.
         TypeLabel label = (TypeLabel)MapHelpers.getTypeLabel(map, new JsonMapperRef(14));
         Metadata metadata = (Metadata)MapHelpers.getConverted("metadata", map, new JsonMapperRef(15));
         return new SocialMedia(username, label, metadata);
      }
      case 18: {
         Map map = (Map)input;
         Object yearValue = map.get("year");
         // Only boxed Integer values are accepted; any other number type, such as a Long, is
         // treated as absent.
         Integer year = yearValue instanceof Integer ? (Integer)yearValue : null;
         Object monthValue = map.get("month");
         Integer monthBoxed = monthValue instanceof Integer ? (Integer)monthValue : null;
         // A missing or non-Integer month or day defaults to 1. For example {"month": 5} gives
         // year null, month 5 and day 1, and an empty map gives month 1 and day 1.
         int month = monthBoxed != null ? monthBoxed.intValue() : 1;
         Object dayValue = map.get("day");
         Integer dayBoxed = dayValue instanceof Integer ? (Integer)dayValue : null;
         int day = dayBoxed != null ? dayBoxed.intValue() : 1;
         TypeLabel label = (TypeLabel)MapHelpers.getTypeLabel(map, new JsonMapperRef(4));
         Metadata metadata = (Metadata)MapHelpers.getConverted("metadata", map, new JsonMapperRef(5));
         return new SpecialDate(year, month, day, label, metadata);
      }
      case 19: {
         Map map = (Map)input;
         Object nameValue = map.get("name");
         // name is required: a missing key throws NullPointerException and a non-string value
         // throws ClassCastException.
         nameValue.getClass();
         String name = (String)nameValue;
         TypeLabel label = (TypeLabel)MapHelpers.getTypeLabel(map, new JsonMapperRef(12));
         Metadata metadata = (Metadata)MapHelpers.getConverted("metadata", map, new JsonMapperRef(13));
         return new Relation(name, label, metadata);
      }
      case 20: {
         Map map = (Map)input;
         Object noteValue = map.get("note");
         // The note text is required and must be a string; metadata, unlike the text, is optional
         // and is skipped unless it is a map.
         noteValue.getClass();
         String text = (String)noteValue;
         JsonMapperRef metadataConverter = new JsonMapperRef(7);
         Object metadataValue = map.get("metadata");
         Map metadataMap = metadataValue instanceof Map ? (Map)metadataValue : null;
         Metadata metadata = (Metadata)(metadataMap != null ? metadataConverter.invoke(metadataMap) : null);
         // The constructor takes metadata before text, the reverse of the order they are read
         // here.
         return new Note(metadata, text);
      }
      case 21: {
         Map map = (Map)input;
         // These three values use plain casts rather than instanceof checks: a missing key gives
         // null, but a value of the wrong type throws ClassCastException.
         Boolean isFavorite = (Boolean)map.get("isFavorite");
         String customRingtone = (String)map.get("customRingtone");
         Boolean sendToVoicemail = (Boolean)map.get("sendToVoicemail");
         Object timestampValue = map.get("lastUpdatedTimestamp");
         // Any Number is accepted and narrowed with longValue(), so an Integer 42 becomes 42L and
         // a Double 1.5 becomes 1L.
         Number timestampNumber = timestampValue instanceof Number ? (Number)timestampValue : null;
         Long lastUpdatedTimestamp = timestampNumber != null ? Long.valueOf(timestampNumber.longValue()) : null;
         Object identifiersValue = map.get("identifiers");
         Map identifiersMap = identifiersValue instanceof Map ? (Map)identifiersValue : null;
         ContactIdentifiers identifiers;
         if (identifiersMap != null) {
            String lookupKey = (String)MapHelpers.getValue("lookupKey", identifiersMap);
            // Each raw contact entry is parsed by a mapper with id 5, the inverse of case 4's
            // per-entry maps, and filterNotNull then drops any null results from the list.
            List rawContacts = CollectionsKt.filterNotNull(MapHelpers.getList("rawContacts", identifiersMap, new ContactMapper(5)));
            identifiers = new ContactIdentifiers(lookupKey, rawContacts);
         } else {
            identifiers = null;
         }

         // debugData is cast directly, so a value that is not a map throws ClassCastException,
         // while a missing one gives null.
         Map debugData = (Map)map.get("debugData");
         return new Contact(isFavorite, customRingtone, sendToVoicemail, lastUpdatedTimestamp, identifiers, debugData);
      }
      case 22: {
         Map map = (Map)input;
         Object propertiesValue = map.get("properties");
         // A missing or non-list "properties" value is treated as an empty list, so the selection
         // then holds no properties.
         Iterable properties = propertiesValue instanceof List ? (List)propertiesValue : null;
         if (properties == null) {
            properties = CollectionsKt.emptyList();
         }

         ArrayList propertyNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(properties, 10));
         for (Object property : properties) {
            // Each listed property must be a non-null string: a null element throws
            // NullPointerException and any other type throws ClassCastException.
            property.getClass();
            propertyNames.add((String)property);
         }

         // Duplicate property names collapse into one entry; Kotlin's toSet keeps first-seen
         // order.
         Set propertySet = CollectionsKt.toSet(propertyNames);
         Object accountsValue = map.get("accounts");
         Iterable accountsList = accountsValue instanceof List ? (List)accountsValue : null;
         Iterable accounts = accountsList == null ? CollectionsKt.emptyList() : accountsList;
         ArrayList accountMaps = new ArrayList();
         for (Object account : accounts) {
            Map accountMap = account instanceof Map ? (Map)account : null;
            Map entry;
            if (accountMap != null) {
               Object nameValue = accountMap.get("name");
               String name = nameValue instanceof String ? (String)nameValue : null;
               Object typeValue = accountMap.get("type");
               String type = typeValue instanceof String ? (String)typeValue : null;
               // Unlike case 5, empty strings are accepted here; entries missing a string name or
               // type are dropped silently. For example [{"name": "a", "type": "b"}, {"name":
               // "a"}] keeps only the first entry.
               if (name != null && type != null) {
                  entry = MapsKt.mapOf(TuplesKt.to("name", name), TuplesKt.to("type", type));
               } else {
                  entry = null;
               }
            } else {
               entry = null;
            }

            if (entry != null) {
               accountMaps.add(entry);
            }
         }

         return new FieldSelection(propertySet, accountMaps);
      }
      case 23: {
         Map map = (Map)input;
         // Every name part is optional, and values that are not strings become null, so an empty
         // map produces a StructuredName with all fields null.
         Object value = map.get("first");
         String first = value instanceof String ? (String)value : null;
         value = map.get("middle");
         String middle = value instanceof String ? (String)value : null;
         value = map.get("last");
         String last = value instanceof String ? (String)value : null;
         value = map.get("prefix");
         String prefix = value instanceof String ? (String)value : null;
         value = map.get("suffix");
         String suffix = value instanceof String ? (String)value : null;
         value = map.get("phoneticFirst");
         String phoneticFirst = value instanceof String ? (String)value : null;
         value = map.get("phoneticMiddle");
         String phoneticMiddle = value instanceof String ? (String)value : null;
         value = map.get("phoneticLast");
         String phoneticLast = value instanceof String ? (String)value : null;
         value = map.get("nickname");
         String nickname = value instanceof String ? (String)value : null;
         value = map.get("metadata");
         Map metadataMap = value instanceof Map ? (Map)value : null;
         Metadata metadata;
         // Metadata is parsed inline instead of through a converter: a metadata map without dataId
         // or rawContactId still gives a Metadata object, with null in those fields.
         if (metadataMap != null) {
            Object dataIdValue = metadataMap.get("dataId");
            String dataId = dataIdValue instanceof String ? (String)dataIdValue : null;
            Object rawContactIdValue = metadataMap.get("rawContactId");
            String rawContactId = rawContactIdValue instanceof String ? (String)rawContactIdValue : null;
            metadata = new Metadata(dataId, rawContactId);
         } else {
            metadata = null;
         }

         return new StructuredName(first, middle, last, prefix, suffix, phoneticFirst, phoneticMiddle, phoneticLast, nickname, metadata);
      }
      case 24: {
         Map map = (Map)input;
         Object numberValue = map.get("number");
         // number is required and must be a string; normalizedNumber and isPrimary become null
         // when missing or of the wrong type.
         numberValue.getClass();
         String number = (String)numberValue;
         Object normalizedValue = map.get("normalizedNumber");
         String normalizedNumber = normalizedValue instanceof String ? (String)normalizedValue : null;
         Object isPrimaryValue = map.get("isPrimary");
         Boolean isPrimary = isPrimaryValue instanceof Boolean ? (Boolean)isPrimaryValue : null;
         TypeLabel label = (TypeLabel)MapHelpers.getTypeLabel(map, new JsonMapperRef(9));
         Metadata metadata = (Metadata)MapHelpers.getConverted("metadata", map, new JsonMapperRef(10));
         return new PhoneNumber(number, normalizedNumber, isPrimary, label, metadata);
      }
      case 25: {
         Map map = (Map)input;
         Object addressValue = map.get("address");
         // address is required and must be a string; isPrimary is kept only when it is a Boolean.
         addressValue.getClass();
         String address = (String)addressValue;
         Object isPrimaryValue = map.get("isPrimary");
         Boolean isPrimary = isPrimaryValue instanceof Boolean ? (Boolean)isPrimaryValue : null;
         TypeLabel label = (TypeLabel)MapHelpers.getTypeLabel(map, new JsonMapperRef(2));
         Metadata metadata = (Metadata)MapHelpers.getConverted("metadata", map, new JsonMapperRef(3));
         return new Email(address, isPrimary, label, metadata);
      }
      case 26: {
         Map map = (Map)input;
         // The label is read first; every other field, including formatted, is optional and
         // becomes null when missing or not a string.
         TypeLabel label = (TypeLabel)MapHelpers.getTypeLabel(map, new JsonMapperRef(1));
         Object value = map.get("formatted");
         String formatted = value instanceof String ? (String)value : null;
         value = map.get("street");
         String street = value instanceof String ? (String)value : null;
         value = map.get("city");
         String city = value instanceof String ? (String)value : null;
         value = map.get("state");
         String state = value instanceof String ? (String)value : null;
         value = map.get("postalCode");
         String postalCode = value instanceof String ? (String)value : null;
         value = map.get("country");
         String country = value instanceof String ? (String)value : null;
         value = map.get("poBox");
         String poBox = value instanceof String ? (String)value : null;
         value = map.get("neighborhood");
         String neighborhood = value instanceof String ? (String)value : null;
         Metadata metadata = (Metadata)MapHelpers.getConverted("metadata", map, new JsonMapperRef(0));
         return new PostalAddress(formatted, label, street, city, state, postalCode, country, poBox, neighborhood, metadata);
      }
      case 27: {
         Map map = (Map)input;
         Object value = map.get("name");
         String name = value instanceof String ? (String)value : null;
         value = map.get("jobTitle");
         String jobTitle = value instanceof String ? (String)value : null;
         value = map.get("departmentName");
         String departmentName = value instanceof String ? (String)value : null;
         value = map.get("phoneticName");
         String phoneticName = value instanceof String ? (String)value : null;
         value = map.get("jobDescription");
         String jobDescription = value instanceof String ? (String)value : null;
         value = map.get("symbol");
         String symbol = value instanceof String ? (String)value : null;
         value = map.get("officeLocation");
         String officeLocation = value instanceof String ? (String)value : null;
         // All organization fields are optional strings; metadata is converted only when the
         // "metadata" value is a map, and otherwise stays null.
         JsonMapperRef metadataConverter = new JsonMapperRef(8);
         value = map.get("metadata");
         Map metadataMap = value instanceof Map ? (Map)value : null;
         Metadata metadata = (Metadata)(metadataMap != null ? metadataConverter.invoke(metadataMap) : null);
         return new Organization(name, jobTitle, departmentName, phoneticName, jobDescription, symbol, officeLocation, metadata);
      }
      case 28: {
         Map map = (Map)input;
         Object urlValue = map.get("url");
         // url is required: a missing key throws NullPointerException and a non-string value
         // throws ClassCastException.
         urlValue.getClass();
         String url = (String)urlValue;
         TypeLabel label = (TypeLabel)MapHelpers.getTypeLabel(map, new JsonMapperRef(16));
         Metadata metadata = (Metadata)MapHelpers.getConverted("metadata", map, new JsonMapperRef(17));
         return new Website(url, label, metadata);
      }
      default: {
         // Every id not listed above lands here, treats the input as a Note and returns a boxed
         // Boolean that is true only when its text has at least one character; a null text throws
         // NullPointerException.
         Note note = (Note)input;
         return note.text.length() > 0;
      }
      }
   }
}
