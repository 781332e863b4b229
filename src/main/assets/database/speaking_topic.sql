-- Built into speaking_topic.db by build/aapt.py; the schema is the one that Room validates for DatabaseTopic.
PRAGMA user_version = 3;
CREATE TABLE `SpeakingTopic` (`t_id` INTEGER, `t_name` TEXT, `t_image` TEXT, PRIMARY KEY(`t_id`));
CREATE TABLE `QA` (`qa_id` INTEGER, `qa_part` INTEGER, `qa_topic_id` INTEGER, `qa_answer` TEXT, `qa_question` TEXT, `qa_idea` TEXT, PRIMARY KEY(`qa_id`));
CREATE TABLE `Vocabulary` (`v_id` INTEGER, `v_topic_id` INTEGER, `v_word` TEXT, `v_desc` TEXT, `v_example` TEXT, PRIMARY KEY(`v_id`));

INSERT INTO SpeakingTopic VALUES
 (1, 'Education', 'education'),
 (2, 'Environment', 'environment'),
 (3, 'Food', 'food'),
 (4, 'Health', 'health'),
 (5, 'Technology', 'technology'),
 (6, 'Work', 'work');

INSERT INTO QA VALUES
 (1, 1, 1, 'I study economics at a university in my home town.', 'Do you work or are you a student?', NULL),
 (2, 1, 1, 'Yes, mostly because my classmates are friendly and helpful.', 'Do you enjoy your studies?', NULL),
 (3, 2, 1, 'My best teacher taught history and made every lesson a story.', 'Describe a teacher who influenced you.', NULL),
 (4, 3, 1, 'Online courses help adults, but schools still matter for children.', 'Will online learning replace schools?', NULL),
 (5, 1, 2, 'Yes, I recycle paper and plastic every week.', 'Do you recycle at home?', NULL),
 (6, 2, 2, 'A park near my flat is quiet, green and full of birds.', 'Describe a natural place you like.', NULL),
 (7, 3, 2, 'Governments should tax pollution and support public transport.', 'Who should protect the environment?', NULL),
 (8, 1, 3, 'I like noodle soup because it is warm and simple.', 'What is your favourite food?', NULL),
 (9, 2, 3, 'My grandmother cooked a fish dish for every family party.', 'Describe a meal you remember.', NULL),
 (10, 3, 3, 'Fast food saves time, but it is often unhealthy.', 'Why do people eat fast food?', NULL),
 (11, 1, 4, 'I go jogging three times a week.', 'How do you keep fit?', NULL),
 (12, 2, 4, 'Last year I started sleeping earlier and felt much better.', 'Describe a healthy habit you have.', NULL),
 (13, 3, 4, 'Schools should teach children how to cook healthy meals.', 'How can people be encouraged to live healthily?', NULL),
 (14, 1, 5, 'I use my phone for messages, maps and music.', 'How often do you use your phone?', NULL),
 (15, 2, 5, 'My laptop lets me study and work from anywhere.', 'Describe a piece of technology you use.', NULL),
 (16, 3, 5, 'Technology connects people, but it can make them lonely too.', 'Has technology improved communication?', NULL);

INSERT INTO Vocabulary VALUES
 (1, 1, 'curriculum', 'the subjects taught in a school', 'The curriculum includes art and music.'),
 (2, 1, 'tuition', 'money paid for teaching', 'Tuition fees have risen this year.'),
 (3, 2, 'pollution', 'harmful substances in air, water or land', 'Air pollution is a problem in big cities.'),
 (4, 2, 'recycle', 'to use again after processing', 'We recycle glass bottles.'),
 (5, 3, 'cuisine', 'a style of cooking', 'I love Italian cuisine.'),
 (6, 3, 'nutritious', 'full of what the body needs', 'Vegetables are nutritious.'),
 (7, 4, 'fit', 'healthy and strong', 'She keeps fit by swimming.'),
 (8, 4, 'habit', 'something done regularly', 'Reading is a good habit.'),
 (9, 5, 'device', 'a machine made for a purpose', 'A phone is a useful device.'),
 (10, 5, 'innovation', 'a new idea or method', 'Innovation drives the industry.');
