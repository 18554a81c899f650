CREATE TABLE stored_path (
    path TEXT PRIMARY KEY
);
