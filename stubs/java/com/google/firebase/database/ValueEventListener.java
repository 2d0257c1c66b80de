// Replacement for Firebase Realtime Database: reads the database tree from the JSON file that the
// system property "firebase.database.file" names.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
