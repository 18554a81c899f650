CREATE TABLE node (
    guid TEXT PRIMARY KEY,
    name TEXT NOT NULL UNIQUE,
    last_login INTEGER NOT NULL
);

CREATE TABLE feature_toggle (
    name TEXT PRIMARY KEY,
    enabled INTEGER NOT NULL
);

CREATE TABLE task (
    guid TEXT PRIMARY KEY,
    path TEXT NOT NULL,
    finished INTEGER NOT NULL DEFAULT 0
);

CREATE TABLE protected_object (
    guid TEXT PRIMARY KEY,
    name TEXT NOT NULL
);
