-- Built into speaking_sample.db by build/aapt.py; the schema is the one that Room validates for DatabaseSample.
-- desc and content keep literal \n sequences, which the screens turn into line breaks.
PRAGMA user_version = 3;
CREATE TABLE `SpeakingSample` (`sample_id` INTEGER, `title` TEXT, `desc` TEXT, `content` TEXT, `is_favorite` INTEGER, `type` INTEGER, PRIMARY KEY(`sample_id`));

INSERT INTO SpeakingSample VALUES
 (1, 'Introduction', 'How the speaking test works\n\nThree parts, eleven to fourteen minutes.',
  'Part 1 asks about you.\nPart 2 is a talk of two minutes on a cue card.\nPart 3 is a discussion.', 0, 0),
 (2, 'Sample 1', 'Describe a journey you remember\n\nYou should say:\nwhere you went\nhow you travelled',
  'I will talk about a train journey to the mountains.\n\nThe views were wonderful and the trip was calm.', 0, 2),
 (3, 'Sample 2', 'Describe a hobby you enjoy\n\nYou should say:\nwhat it is\nwhen you started',
  'My hobby is photography.\n\nI started when my uncle gave me an old camera.', 0, 2),
 (4, 'Sample 3', 'Describe a festival in your country\n\nYou should say:\nwhen it is\nwhat people do',
  'The festival I like most is the new year.\n\nFamilies meet, cook together and visit friends.', 0, 2);
